package app.injection

import base.AppEntryPoint
import base.BootEntryPoint
import base.LockScreenEntryPoint

/**
 * Generated injector interfaces of the broadcast receivers, implemented by the application
 * component (AppUpdatedReceiver, BootReceiver, LockScreenReceiver read it under their own names).
 */
interface ReceiverInjector : AppEntryPoint, BootEntryPoint, LockScreenEntryPoint
