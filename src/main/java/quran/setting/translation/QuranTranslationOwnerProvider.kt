/*
 * Suppliers for a view model lookup, each returning one owner-related object when invoked.
 * ActivityProvider returns the activity's viewModelStore, ActivityExtrasProvider its default
 * creation extras and ActivityFactoryProvider its default factory. FragmentProvider falls to else
 * and returns the fragment itself. The result is typed Any, so callers must cast it. The three
 * activity suppliers call requireActivity, so they must be invoked only while the fragment is
 * attached.
 */
package quran.setting.translation

import com.pridatra.muslimprayer.ui.screen.quran.setting.QuranSettingTranslationFragment

sealed class QuranTranslationOwnerProvider(private val fragment: QuranSettingTranslationFragment) :
    () -> Any {
    override fun invoke(): Any {
        // Any subclass without a branch here gets the fragment back, the same as FragmentProvider.
        return when (this) {
            is ActivityProvider -> this@QuranTranslationOwnerProvider.fragment.requireActivity().viewModelStore
            is ActivityExtrasProvider-> this@QuranTranslationOwnerProvider.fragment.requireActivity().defaultViewModelCreationExtras
            is ActivityFactoryProvider -> this@QuranTranslationOwnerProvider.fragment.requireActivity().defaultViewModelProviderFactory
            else -> this@QuranTranslationOwnerProvider.fragment
        }
    }

    class ActivityProvider(
        private val quranSettingTranslationFragment: QuranSettingTranslationFragment
    ) : QuranTranslationOwnerProvider(quranSettingTranslationFragment)

    class ActivityExtrasProvider(
        private val quranSettingTranslationFragment: QuranSettingTranslationFragment
    ) : QuranTranslationOwnerProvider(quranSettingTranslationFragment)

    class ActivityFactoryProvider(
        private val quranSettingTranslationFragment: QuranSettingTranslationFragment
    ) : QuranTranslationOwnerProvider(quranSettingTranslationFragment)

    class FragmentProvider(
        private val quranSettingTranslationFragment: QuranSettingTranslationFragment
    ) : QuranTranslationOwnerProvider(quranSettingTranslationFragment)
}
