/*
 * Lists the onboarding pages, each holding eight resource ids in a fixed order: the title, the
 * subtitle, then three picture-and-caption pairs. This keeps the a, b and c resources of a page
 * together.
 */
package onboarding

import com.pridatra.muslimprayer.R

/** The three onboarding pages: a title, a subtitle and three captioned pictures each. */
enum class OnboardingPageType(
    val titleRes: Int,
    val subtitleRes: Int,
    val firstImageRes: Int,
    val firstLabelRes: Int,
    val secondImageRes: Int,
    val secondLabelRes: Int,
    val thirdImageRes: Int,
    val thirdLabelRes: Int,
) {
    /**
     * The constructor arguments are positional and all Int, so each image id must come just before
     * its label id. If the two are swapped, the code still compiles but passes a drawable id where
     * a string id is expected.
     */
    OnBoarding1(
        R.string.onboarding_title_1,
        R.string.onboarding_subtitle_1,
        R.drawable.img_onboarding_1a, R.string.onboarding_label_1a,
        R.drawable.img_onboarding_1b, R.string.onboarding_label_1b,
        R.drawable.img_onboarding_1c, R.string.onboarding_label_1c,
    ),
    OnBoarding2(
        R.string.onboarding_title_2,
        R.string.onboarding_subtitle_2,
        R.drawable.img_onboarding_2a, R.string.onboarding_label_2a,
        R.drawable.img_onboarding_2b, R.string.onboarding_label_2b,
        R.drawable.img_onboarding_2c, R.string.onboarding_label_2c,
    ),
    OnBoarding3(
        R.string.onboarding_title_3,
        R.string.onboarding_subtitle_3,
        R.drawable.img_onboarding_3a, R.string.onboarding_label_3a,
        R.drawable.img_onboarding_3b, R.string.onboarding_label_3b,
        R.drawable.img_onboarding_3c, R.string.onboarding_label_3c,
    ),
}
