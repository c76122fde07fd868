/*
 * Produces a value or a side effect chosen by the integer kind given at construction, so one class
 * can stand behind many Function0 slots, such as Kotlin's lazy(), which calls invoke once and
 * caches what it returns. Some kinds reset ad-loading state in AdManager or write display settings
 * in AppSettings and return Unit. Others build objects, such as a media player, map options or a
 * sample SurahPager, or format labels from current settings. Kinds with no work return Unit, and
 * any number outside 0–28 falls into the last branch, which starts completing an in-app update
 * through the Play Core service.
 */
package app.ads

import app.animation.Animator
import app.appupdate.CompleteUpdateRunnable
import app.appupdate.CompleteUpdateTask
import app.appupdate.PlayCoreService
import app.editions.EditionEntry
import app.lists.ListFactory
import app.logging.PlayCoreLogger
import app.pages.PageItems
import app.playcore.PlayCoreException
import app.provider.ProviderDefaults
import app.provider.ProviderFactory
import app.settings.AppSettings
import app.slides.SlideItems
import app.snapshot.SnapshotList
import app.tabs.TabItems
import app.update.UpdateManager
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.Log
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.pridatra.muslimprayer.domain.model.quran.Edition
import com.pridatra.muslimprayer.domain.model.quran.SurahDetail
import com.pridatra.muslimprayer.domain.model.quran.SurahPager
import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying
import java.util.Locale

/**
 * kind is fixed per instance and nothing checks its range, so a negative or unknown value takes
 * the update branch.
 */
class LazyInitializer(val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            // Kinds 0 and 1 both clear the launch counter, so AdManager.hasEnoughLaunches()
            // (loadCount >= 3) turns false; they differ only in the quality tier, which initAds
            // reads to choose between the premium and fallback loader.
            0 -> {
                AdManager.loadCount = 0
                AdManager.quality = AdQuality.AllPrice
                return Unit
            }

            // With High quality, initAds inits the premium loader once loadCount is back at 2 or
            // more, since hasEnoughLaunchesSoon tests loadCount + 1 >= 3.
            1 -> {
                AdManager.loadCount = 0
                AdManager.quality = AdQuality.High
                return Unit
            }

            2 -> {
                val defaults = ProviderDefaults.defaults
                return ProviderFactory.create()
            }

            3 -> {
                return GoogleMapOptions()
            }

            // Kinds 4, 16 and 19 return the size of a list at the moment of the call, not a live
            // count; behind lazy() that number stays fixed after first access.
            4 -> {
                return PageItems.items.size
            }

            // Returns a new MediaPlayer tagged as music content; kind 20 builds an identical one.
            // setScreenOnWhilePlaying keeps the screen awake during playback only when the player
            // has a display surface.
            5 -> {
                val player = MediaPlayer()
                player.setScreenOnWhilePlaying(true)
                player.setAudioAttributes(
                    AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
                )
                return player
            }

            6 -> {
                return Unit
            }

            // Kinds 7–10 write AppSettings: 7 and 8 turn the translation on and off, and 9 and 10
            // turn page mode off and on.
            7 -> {
                AppSettings.setShowTranslation(true)
                return Unit
            }

            8 -> {
                AppSettings.setShowTranslation(false)
                return Unit
            }

            9 -> {
                AppSettings.setQuranPageMode(false)
                return Unit
            }

            10 -> {
                AppSettings.setQuranPageMode(true)
                return Unit
            }

            // Builds a fixed sample SurahPager from seven Arabic verse texts and seven translated
            // texts listed in the same order.
            11 -> {
                val arabicVerses = ListFactory.of(
                    SurahDetail(
                        text = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0671\u0644\u0644\u064e\u0651\u0647\u0650 \u0671\u0644\u0631\u064e\u0651\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0671\u0644\u0631\u064e\u0651\u062d\u0650\u064a\u0645\u0650 \u0627\u0644\u0653\u0645\u0653"
                    ), SurahDetail(
                        text = "\u0630\u064e\u0670\u0644\u0650\u0643\u064e \u0671\u0644\u0652\u0643\u0650\u062a\u064e\u0670\u0628\u064f \u0644\u064e\u0627 \u0631\u064e\u064a\u0652\u0628\u064e \u06db \u0641\u0650\u064a\u0647\u0650 \u06db \u0647\u064f\u062f\u064b\u06ed\u0649 \u0644\u0650\u0651\u0644\u0652\u0645\u064f\u062a\u064e\u0651\u0642\u0650\u064a\u0646\u064e"
                    ), SurahDetail(
                        text = "\u0671\u0644\u064e\u0651\u0630\u0650\u064a\u0646\u064e \u064a\u064f\u0624\u0652\u0645\u0650\u0646\u064f\u0648\u0646\u064e \u0628\u0650\u0671\u0644\u0652\u063a\u064e\u064a\u0652\u0628\u0650 \u0648\u064e\u064a\u064f\u0642\u0650\u064a\u0645\u064f\u0648\u0646\u064e \u0671\u0644\u0635\u064e\u0651\u0644\u064e\u0648\u0670\u0629\u064e \u0648\u064e\u0645\u0650\u0645\u064e\u0651\u0627 \u0631\u064e\u0632\u064e\u0642\u0652\u0646\u064e\u0670\u0647\u064f\u0645\u0652 \u064a\u064f\u0646\u0641\u0650\u0642\u064f\u0648\u0646\u064e"
                    ), SurahDetail(
                        text = "\u0648\u064e\u0671\u0644\u064e\u0651\u0630\u0650\u064a\u0646\u064e \u064a\u064f\u0624\u0652\u0645\u0650\u0646\u064f\u0648\u0646\u064e \u0628\u0650\u0645\u064e\u0622 \u0623\u064f\u0646\u0632\u0650\u0644\u064e \u0625\u0650\u0644\u064e\u064a\u0652\u0643\u064e \u0648\u064e\u0645\u064e\u0622 \u0623\u064f\u0646\u0632\u0650\u0644\u064e \u0645\u0650\u0646 \u0642\u064e\u0628\u0652\u0644\u0650\u0643\u064e \u0648\u064e\u0628\u0650\u0671\u0644\u0652\u0621\u064e\u0627\u062e\u0650\u0631\u064e\u0629\u0650 \u0647\u064f\u0645\u0652 \u064a\u064f\u0648\u0642\u0650\u0646\u064f\u0648\u0646\u064e"
                    ), SurahDetail(
                        text = "\u0623\u064f\u0648\u06df\u0644\u064e\u0670\u0653\u0626\u0650\u0643\u064e \u0639\u064e\u0644\u064e\u0649\u0670 \u0647\u064f\u062f\u064b\u06ed\u0649 \u0645\u0650\u0651\u0646 \u0631\u064e\u0651\u0628\u0650\u0651\u0647\u0650\u0645\u0652 \u06d6 \u0648\u064e\u0623\u064f\u0648\u06df\u0644\u064e\u0670\u0653\u0626\u0650\u0643\u064e \u0647\u064f\u0645\u064f \u0671\u0644\u0652\u0645\u064f\u0641\u0652\u0644\u0650\u062d\u064f\u0648\u0646\u064e"
                    ), SurahDetail(
                        text = "\u0625\u0650\u0646\u064e\u0651 \u0671\u0644\u064e\u0651\u0630\u0650\u064a\u0646\u064e \u0643\u064e\u0641\u064e\u0631\u064f\u0648\u0627\u06df \u0633\u064e\u0648\u064e\u0622\u0621\u064c \u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650\u0645\u0652 \u0621\u064e\u0623\u064e\u0646\u0630\u064e\u0631\u0652\u062a\u064e\u0647\u064f\u0645\u0652 \u0623\u064e\u0645\u0652 \u0644\u064e\u0645\u0652 \u062a\u064f\u0646\u0630\u0650\u0631\u0652\u0647\u064f\u0645\u0652 \u0644\u064e\u0627 \u064a\u064f\u0624\u0652\u0645\u0650\u0646\u064f\u0648\u0646\u064e"
                    ), SurahDetail(
                        text = "\u062e\u064e\u062a\u064e\u0645\u064e \u0671\u0644\u0644\u064e\u0651\u0647\u064f \u0639\u064e\u0644\u064e\u0649\u0670 \u0642\u064f\u0644\u064f\u0648\u0628\u0650\u0647\u0650\u0645\u0652 \u0648\u064e\u0639\u064e\u0644\u064e\u0649\u0670 \u0633\u064e\u0645\u0652\u0639\u0650\u0647\u0650\u0645\u0652 \u06d6 \u0648\u064e\u0639\u064e\u0644\u064e\u0649\u0670\u0653 \u0623\u064e\u0628\u0652\u0635\u064e\u0670\u0631\u0650\u0647\u0650\u0645\u0652 \u063a\u0650\u0634\u064e\u0670\u0648\u064e\u0629\u064c\u06ed \u06d6 \u0648\u064e\u0644\u064e\u0647\u064f\u0645\u0652 \u0639\u064e\u0630\u064e\u0627\u0628\u064c \u0639\u064e\u0638\u0650\u064a\u0645\u064c\u06ed"
                    )
                )
                val translatedVerses = ListFactory.of(
                    SurahDetail(text = "Alif. Lam. Mim."),
                    SurahDetail(
                        text = "THIS DIVINE WRIT - let there be no doubt about it is [meant to be] a guidance for all the God-conscious."
                    ), SurahDetail(
                        text = "Who believe in [the existence of] that which is beyond the reach of human perception, and are constant in prayer, and spend on others out of what We provide for them as sustenance;"
                    ), SurahDetail(
                        text = "And who believe in that which has been bestowed from on high upon thee, [O Prophet,] as well as in that which was bestowed before thy time: for it is they who in their innermost are certain of the life to come!"
                    ), SurahDetail(
                        text = "It is they who follow the guidance [which comes from their Sustainer; and it is they, they who' shall attain to a happy state!"
                    ), SurahDetail(
                        text = "BEHOLD, as for those who are bent on denying the truth - it is all one to them whether thou warnest them or dost not warn them: they will not believe."
                    ), SurahDetail(
                        text = "God; has sealed their hearts and their hearing, and over their eyes is a veil; and awesome suffering awaits them."
                    )
                )
                return SurahPager(arabicVerses = arabicVerses, translatedVerses = translatedVerses)
            }

            // Labels the selected edition as its English name followed by its language in
            // parentheses; an edition with language "en" gives "<name> (English)" under an English
            // device locale, because displayLanguage follows the default locale and the text
            // changes with it.
            12 -> {
                val i = AppSettings.edition
                return (i.value as Edition).englishName + " (" +
                        Locale.forLanguageTag((i.value as Edition).language)
                            .displayLanguage + ")"
            }

            // Uses the same label format for the selected reciter, built from its name and
            // languageCode.
            13 -> {
                val i = AppSettings.reciter
                return (i.value as EditionEntry).name + " (" +
                        Locale.forLanguageTag((i.value as EditionEntry).languageCode)
                            .displayLanguage + ")"
            }

            // Formats the now-playing label as the surah's English name, " - ", then the current
            // verse index, so a name with index 5 gives "<name> - 5".
            14 -> {
                val playing = SurahPlaying
                val surah = playing.surah
                return (surah?.englishName) + " - " + playing.audioCurrent.verseIndex
            }

            // Flips page mode on every call, unlike kinds 9 and 10, which set a fixed value.
            15 -> {
                AppSettings.setQuranPageMode(!AppSettings.isQuranPageMode())
                return Unit
            }

            16 -> {
                return TabItems.items.size
            }

            17 -> {
                return Unit
            }

            // Returns wall-clock milliseconds at the moment invoke runs; behind lazy() this
            // records the time of first access.
            18 -> {
                return System.currentTimeMillis()
            }

            19 -> {
                return SlideItems.items.size
            }

            20 -> {
                val player = MediaPlayer()
                player.setScreenOnWhilePlaying(true)
                player.setAudioAttributes(
                    AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
                )
                return player
            }

            21 -> {
                return Unit
            }

            22 -> {
                return Unit
            }

            23 -> {
                return Unit
            }

            24 -> {
                return Unit
            }

            25 -> {
                return Unit
            }

            // A fresh Animator starting from 0.0f, and for kind 28 an empty SnapshotList, is built
            // on each invoke.
            26 -> {
                return Animator(0.0f)
            }

            27 -> {
                return Unit
            }

            28 -> {
                return SnapshotList()
            }

            else -> {
                // Completes a downloaded in-app update through the Play Core service
                val manager = UpdateManager.INSTANCE.appUpdateManager
                // The package name is logged and passed to CompleteUpdateTask.
                val packageName = manager.context.packageName
                val service = manager.service
                val connection = service.connection
                // Without a service connection nothing can be posted, so the branch logs code -9
                // and builds a failed Task carrying PlayCoreException(-9).
                if (connection == null) {
                    val logger = PlayCoreService.logger
                    // Log.isLoggable checks the PlayCore tag's level first, so the message is
                    // formatted only when ERROR logging is enabled.
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore", PlayCoreLogger.format(logger.prefix, "onError(%d)", -9))
                    }
                    Tasks.forException<Void>(PlayCoreException(-9))
                } else {
                    PlayCoreService.logger.info("completeUpdate(%s)", packageName)
                    // The same TaskCompletionSource fills both source arguments of
                    // CompleteUpdateTask and of CompleteUpdateRunnable. The work is posted to the
                    // connection's handler and runs on that handler's thread, not on the caller's.
                    val source = TaskCompletionSource<Void>()
                    val completeUpdateTask = CompleteUpdateTask(service, source, source, packageName)
                    connection.handler().post(CompleteUpdateRunnable(connection, source, source, completeUpdateTask))
                    source.task
                }
                return Unit
            }
        }
    }
}
