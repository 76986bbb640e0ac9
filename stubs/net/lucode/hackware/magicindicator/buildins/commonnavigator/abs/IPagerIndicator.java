/*
 * Stand-in for MagicIndicator's IPagerIndicator (com.github.hackware1993:MagicIndicator is served
 * by no registry here): the line or shape a navigator draws under its tabs. The app's adapter
 * draws none (it returns null), so the type has no members.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
