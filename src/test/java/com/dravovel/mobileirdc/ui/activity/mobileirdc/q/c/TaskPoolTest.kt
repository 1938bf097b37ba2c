/*
 * Exercises TaskPool with a single worker. Tasks queued before startWorkers reach their
 * TaskStateListener in queue order. addTask returns a count that stays 1 when the same task object
 * is added twice and becomes 2 for a second object with the same text and listener.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.q.c

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The worker pool that sends queued keyboard and mouse input on, in order. */
@RunWith(RobolectricTestRunner::class)
class TaskPoolTest {

    @Test
    fun queuedInputReachesTheListenerInOrder() {
        // Synchronized because the worker thread appends while the test thread reads afterwards.
        val got = Collections.synchronizedList(mutableListOf<String>())
        // Counts down once per delivered task; await gives up after 2 seconds, and the list
        // assertion then shows what did arrive.
        val done = CountDownLatch(2)
        val listener = TaskStateListener { got += it; done.countDown() }
        // One worker runs one task at a time, so the delivery order is the queue order.
        val pool = TaskPool(1)
        pool.addTask(ResponseTask("""{"keyIsPress":1,"key":"A"}""", listener))
        pool.addTask(ResponseTask("""{"keyIsPress":0,"key":"A"}""", listener))
        pool.startWorkers()
        done.await(2, TimeUnit.SECONDS)
        // Workers are stopped before the assertion, whether or not both tasks arrived in time.
        pool.stopWorkers()
        assertEquals(listOf("""{"keyIsPress":1,"key":"A"}""", """{"keyIsPress":0,"key":"A"}"""), got)
    }

    @Test
    fun theSameTaskIsQueuedOnce() {
        val pool = TaskPool(1)
        val task = ResponseTask("""{"keyIsPress":1}""", null)
        assertEquals(1, pool.addTask(task))
        assertEquals(1, pool.addTask(task))
        assertEquals(2, pool.addTask(ResponseTask("""{"keyIsPress":1}""", null)))
    }
}
