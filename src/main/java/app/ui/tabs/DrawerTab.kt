package app.ui.tabs

/** The tabs of the list drawer (TabContentRenderer.tabContent). */
enum class DrawerTab { PRAYERTIMES, FAVORITES, ALL }
