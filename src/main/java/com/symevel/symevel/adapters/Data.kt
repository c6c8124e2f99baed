/*
 * Holds one entry as a pair of texts, compared by value.
 */
package com.symevel.symevel.adapters

data class Data(
    val runnyankoleLang:String,
    val englishLang: String

)
