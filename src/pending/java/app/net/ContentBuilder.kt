package app.net

import com.google.gson.p_2

/**
 * Holds a single string used as content, identifier or name depending on [kind].
 */
class ContentBuilder : ComposerImpl {

    @JvmField
    val kind: Int

    /**
     * Stays null until set; the build methods then fail with IllegalStateException.
     */
    @JvmField
    var value: String? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(value: String?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /** Builds a [ContentsModel] from the stored content. */
    fun buildContent() = ContentsModel(
        content = checkNotNull(this.value) { "Missing required properties: content" }
    )

    /** Builds a [KClassDefaultsList] from the stored identifier. */
    fun buildIdentifier() = KClassDefaultsList(
        identifier = checkNotNull(this.value) { "Missing required properties: identifier" }
    )

    fun value(): String? = value

    /**
     * Setters reject null, so value is null only if never set or constructed with null.
     */
    fun setContent(content: String?) {
        if (content == null) {
            throw NullPointerException("Null content")
        }
        this.value = content
    }

    fun setIdentifier(identifier: String?) {
        if (identifier == null) {
            throw NullPointerException("Null identifier")
        }
        this.value = identifier
    }

    /**
     * Always throws, carrying the stored value, which may be null.
     */
    override fun createEmptySet(): Nothing = throw p_2(this.value, 0)

    override fun toString(): String = when (kind) {
        // An unset value prints as "null".
        4 -> value.toString()
        else -> super.toString()
    }

}
