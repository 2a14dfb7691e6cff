/*
 * Holds up to ten integer settings indexed by id, with a bitmask recording which ids were set. The
 * typed getters fall back to defaults for unset ids, and merge copies only the entries that are
 * set.
 */
package http2

class Settings {

    /**
     * 以打包整数形式存储的设置值。
     */
    val values = IntArray(10)

    /**
     * Bit id is set when set(id, …) stores values[id]; e.g. after set(7, 1000) flags contains
     * 0x80, so initialWindowSize returns 1000 instead of 65535.
     */
    var flags: Int = 0

    /**
     * Reads values[id] without checking flags, so an unset id yields 0 and an id outside 0..9
     * throws.
     */
    operator fun get(id: Int) = values[id]

    val headerTableSize: Int
        get() = if (flags and 0x2 != 0) values[1] else -1

    val initialWindowSize: Int
        get() = if (flags and 0x80 != 0) values[7] else 65535


    val maxConcurrentStreams: Int
        get() = if (flags and 0x10 != 0) values[4] else Int.MAX_VALUE

    /**
     * 如果设置了最大帧大小则返回它，
     * 否则，返回参数中的值。
     */
    fun getMaxFrameSize(defaultValue: Int): Int {
        return if (flags and 0x20 != 0) values[5] else defaultValue
    }


    /**
     * 如果设置了{@code id}中的标志，则返回true。
     */
    fun isSet(id: Int): Boolean {
        val bit = 1 shl id;
        return flags and bit != 0
    }

    /**
     * 设置{@code id}的值并将其标记为已设置。
     */
    operator fun set(id: Int, value: Int): Settings {
        if (id < 0 || id >= values.size) return this // 忽略不支持的设置。
        val bit = 1 shl id;
        flags = flags or bit
        values[id] = value
        return this
    }

    /**
     * 用{@code other}中已设置的值覆盖此处的值。
     */
    fun merge(other: Settings) {
        for (i in 0..9) if (other.isSet(i)) set(i, other[i])
    }

    /**
     * 返回已设置的值的数量。
     */
    val size: Int
        get() = Integer.bitCount(flags)
}
