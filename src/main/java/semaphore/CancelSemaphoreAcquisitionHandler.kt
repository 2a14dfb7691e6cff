/*
 * Ignores the cause it receives and, through either invoke or a, cancels the cell at its stored
 * index in its segment.
 */
package semaphore

import b8.j_2

class CancelSemaphoreAcquisitionHandler(
    val segment: SemaphoreSegment,
    val index: Int
) : j_2() {
    override fun invoke(cause: Throwable?) = a(cause)
    override fun a(cause: Throwable?) = segment.cancelCell(index)
    override fun toString() = "CancelSemaphoreAcquisitionHandler[$segment, $index]"
}
