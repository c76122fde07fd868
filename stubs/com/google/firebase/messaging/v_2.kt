// Stand-in for an obfuscated class of the push/performance SDKs: the generated component that the
// SDK's SwitchingProvider (merged into app.di2.SwitchingProvider) is built with. The SDK is not on
// the class path here; nothing is read from it.
package com.google.firebase.messaging

class v_2
