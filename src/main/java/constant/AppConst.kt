package constant

object AppConst {

    /** Class names of the overflow-menu item views, whose frame takes the theme background. */
    val menuViewNames = arrayOf(
        "com.android.internal.view.menu.ListMenuItemView",
        "androidx.appcompat.view.menu.ListMenuItemView"
    )
}
