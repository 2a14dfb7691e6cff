/*
 * Declares a suspending acquire paired with a non-suspending release.
 */
package semaphore

interface SemaphoreAndMutex {

    suspend fun acquire()

    fun release()
}
