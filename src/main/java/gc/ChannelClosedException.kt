package gc

/** kotlinx.coroutines' ClosedSendChannelException under the name the merged client class reads it by. */
typealias ChannelClosedException = kotlinx.coroutines.channels.ClosedSendChannelException
