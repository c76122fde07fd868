package androidx.lifecycle.compose

/** The receiver of LifecycleResumeEffect's block, under the name ResumeEffectLambda uses. */
typealias LifecycleResumeEffectScope = LifecycleResumePauseEffectScope
