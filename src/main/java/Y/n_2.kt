package Y

typealias n_2 = androidx.compose.runtime.Composer
