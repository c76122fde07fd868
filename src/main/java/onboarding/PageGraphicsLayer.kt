package onboarding

/** OnboardingPageContent's page scale layer is PagerScaleLayer. */
typealias PageGraphicsLayer = PagerScaleLayer
