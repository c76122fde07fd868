// Stand-in for the ad module's string helper that reads the ad unit ids and names the code keeps
// encoded. No decoder is written here: the values are handed on as the code keeps them, which is
// enough because no ad ever loads in this build.
package app.strings

object StringResources {
    @JvmStatic
    fun resolve(value: String): String = value
}
