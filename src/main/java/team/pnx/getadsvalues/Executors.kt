/*
 * Runs each submitted callback on one shared background thread, in submission order.
 */
package team.pnx.getadsvalues

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

private val IO_EXECUTOR: ExecutorService = Executors.newSingleThreadExecutor()

fun ioThread(f: () -> Unit) { IO_EXECUTOR.execute(f) }
