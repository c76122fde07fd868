package config

/** The remote-config reader under the name PermissionFragment uses. */
typealias AppRemoteConfig = RemoteConfig
