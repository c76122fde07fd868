package app.model

/** A row of table category. */
data class CategoryEntity(
    val id: Int,
    val name: String?,
)
