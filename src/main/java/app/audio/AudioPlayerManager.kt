package app.audio

/** The audio player holder under the name the DI graph builds it by. */
typealias AudioPlayerManager = AudioPlayerHolder
