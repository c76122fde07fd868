package components

/** Marks a generated DI component (Hilt's GeneratedComponent). */
interface ComponentMarker
