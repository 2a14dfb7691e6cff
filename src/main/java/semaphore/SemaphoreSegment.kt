/*
 * Segment whose atomic cell array is sized by d_2.h(), the same count n() returns; cancelling a
 * cell overwrites it with d_2.e() and then calls o().
 */
package semaphore

import g8.z_2
import semaphore.d_2

import java.util.concurrent.atomic.AtomicReferenceArray

class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) : z_2<SemaphoreSegment>(id, prev, pointers) {
    val cells = AtomicReferenceArray<Any?>(d_2.h())

    override fun n(): Int = d_2.h()

    fun cancelCell(index: Int) {
        // Clean the cell.
        cells[index] = d_2.e()
        o()
    }

    override fun toString(): String = "SemaphoreSegment[id=${m()}, hashCode=${hashCode()}]"
}
