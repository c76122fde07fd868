package app.channel

/** ChannelImpl.trySend on a closed channel; cause is what closed it (null for a normal close). */
class ClosedResult(val cause: Throwable?)
