package app.channel

/** ChannelImpl.trySend that the channel refused without being closed. */
object EmptyResult
