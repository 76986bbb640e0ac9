/*
 * Stand-in for the VK SDK's com.vk.dto.common.id.UserId (com.vk:android-sdk-api is served by no
 * registry here): a VK user id, as held in the lists of FriendsRequestsMutualDto, which compares
 * and prints the lists.
 */
package com.vk.dto.common.id;

public final class UserId {
    private final long value;

    public UserId(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UserId && ((UserId) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "UserId(value=" + value + ")";
    }
}
