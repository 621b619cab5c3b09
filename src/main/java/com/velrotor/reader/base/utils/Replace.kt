package com.velrotor.reader.base.utils

/** A text template with `{KEY}` placeholders, filled with put() and produced with format(). */
class Replace private constructor(private val template: String) {

    private val values = LinkedHashMap<String, CharSequence>()

    fun put(key: String, value: CharSequence): Replace {
        values[key] = value
        return this
    }

    fun format(): CharSequence {
        var result = template
        for ((key, value) in values) {
            result = result.replace("{$key}", value.toString())
        }
        return result
    }

    companion object {
        @JvmStatic
        fun `in`(template: String): Replace = Replace(template)
    }
}
