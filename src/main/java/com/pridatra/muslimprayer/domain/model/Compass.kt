/*
 * Describes selectable compass styles, each pairing a circle drawable and a vector drawable with a
 * degree value.
 */
package com.pridatra.muslimprayer.domain.model

import com.pridatra.muslimprayer.R

/**
 * circle and vector hold drawable resource ids rather than images, so they must be resolved
 * through resources before display.
 */
data class Compass(
    val id: Int,
    val code: String,
    val circle: Int,
    val vector: Int,
    val degree: Float
) {
    companion object {
        /**
         * Six fixed entries whose ids run from 0 to 5 and match their list positions, so
         * listCompass[id] returns the entry with that id; code is the id as a string, and degree
         * rises by 15 from 45 at id 0 to 120 at id 5.
         */
        val listCompass = listOf(
            Compass(
                id = 0,
                code = "0",
                circle = R.drawable.ic_circle_0,
                vector = R.drawable.ic_vector_0,
                degree = 45f
            ),
            Compass(
                id = 1,
                code = "1",
                circle = R.drawable.ic_circle_1,
                vector = R.drawable.ic_vector_1,
                degree = 60f
            ),
            Compass(
                id = 2,
                code = "2",
                circle = R.drawable.ic_circle_2,
                vector = R.drawable.ic_vector_2,
                degree = 75f
            ),
            Compass(
                id = 3,
                code = "3",
                circle = R.drawable.ic_circle_3,
                vector = R.drawable.ic_vector_3,
                degree = 90f
            ),
            Compass(
                id = 4,
                code = "4",
                circle = R.drawable.ic_circle_4,
                vector = R.drawable.ic_vector_4,
                degree = 105f
            ),
            Compass(
                id = 5,
                code = "5",
                circle = R.drawable.ic_circle_5,
                vector = R.drawable.ic_vector_5,
                degree = 120f
            ),

            )
    }
}
