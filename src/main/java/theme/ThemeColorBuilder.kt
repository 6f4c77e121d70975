/*
 * Fluent builder reached only through colorBuild; a colour left unset stays 0, which is
 * transparent.
 */
package theme

import android.content.res.ColorStateList

/** Builds a ColorStateList from a default and a pressed colour. */
class ThemeColorBuilder private constructor() {

    private var defaultColor = 0
    private var pressedColor = 0

    fun setDefaultColor(color: Int) = apply { defaultColor = color }

    fun setPressedColor(color: Int) = apply { pressedColor = color }

    /**
     * Pressed comes first because a ColorStateList takes the first matching state set, and the
     * empty set matches everything.
     */
    fun create(): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
        intArrayOf(pressedColor, defaultColor)
    )

    companion object {
        fun colorBuild() = ThemeColorBuilder()
    }
}
