/*
 * Gson-mapped DTO of users and a count. Both fields stay null unless the JSON supplies them, and
 * equality compares their values.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

class FriendsRequestsMutualDto {
    @SerializedName("users")
    private val users: List<UserId>? = null
    @SerializedName("count")
    private val count: Int? = null


    override fun toString() = "FriendsRequestsMutualDto(count=$count, users=$users)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FriendsRequestsMutualDto) return false
        if (count != other.count) return false
        if (users != other.users) return false
		return true
	}

    override fun hashCode(): Int {
        // Null fields hash as 0. For example, count 2 with users null gives 31 * 2 + 0 = 62.
        var result = count?.hashCode() ?: 0
        result = 31 * result + (users?.hashCode() ?: 0)
		return result
	}
}
