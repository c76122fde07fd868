// Stand-in for the performance-monitoring SDK's configuration resolver (its ConfigResolver), which
// the SDK's own generated DI (merged into app.di2.SwitchingProvider) hands out. The SDK is not on
// the class path here; this keeps that provider working. It holds no settings.
package perfconfig

class PerfConfig private constructor() {
    companion object {
        private val instance = PerfConfig()

        @JvmStatic
        fun getInstance(): PerfConfig = instance
    }
}
