package androidx.lifecycle

/** The obfuscated name of a screen's permission request state (SelectionAction, ActionLambda 11, MiscActionRunner 4). */
typealias h0_2 = app.pinned.PermissionRequestState
