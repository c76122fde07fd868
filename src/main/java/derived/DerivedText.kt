package derived

import content.ContentCard

/** The text a card shows at its end (kind 16), read as derived state: [card]'s value now. */
class DerivedText(private val card: ContentCard, private val kind: Int) : () -> String? {
    override fun invoke(): String? = card.value()
}
