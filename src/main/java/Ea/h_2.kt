package Ea

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment

/** Hilt's FragmentContextWrapper under its obfuscated name: the same wrapper as components.ComponentManager. */
class h_2 : components.ComponentManager {
    constructor(base: Context?, fragment: Fragment) : super(base, fragment)
    constructor(baseInflater: LayoutInflater, fragment: Fragment) : super(baseInflater, fragment)
}
