package Ba

/**
 * The application component's entry point for the fragment get-context fix (Hilt's
 * FragmentGetContextFix.FragmentGetContextFixEntryPoint); same type as entrypoints.ApplicationEntry.
 */
typealias a_2 = entrypoints.ApplicationEntry
