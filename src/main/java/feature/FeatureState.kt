package feature

import content.ContentCard

/** What a feature sheet shows: its cards. */
class FeatureState(val cards: List<ContentCard>)
