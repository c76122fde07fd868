// Stand-in for the Firebase SDK's `com.google.firebase.Firebase` entry object. The real Firebase SDK
// is not served by the registry used here and needs a google-services configuration and Play
// services, which this build has neither of; the extension properties (analytics, crashlytics,
// remoteConfig, app) hang off this object.
package com.google.firebase

object Firebase
