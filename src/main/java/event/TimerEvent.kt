package event

/**
 * Events of a click run (sent to AutomationSuperManager.callback) and of the teaching flow (posted
 * on RxBus).
 */
sealed class TimerEvent {
    /** Asks the main screen to show the teaching dialog of a module (1 single, 2 multi, 3 sync). */
    data class ShowTeach(val type: Int) : TimerEvent()

    /** The set count of rounds is reached (single and sync send it too when their set time is up). */
    data class Count(val count: Int) : TimerEvent()

    /** The pool dispatched the entry with this index and interval. */
    data class Pool(val index: Int, val interval: Long) : TimerEvent()

    /** The set time is up. */
    data class Elapsed(val time: Int) : TimerEvent()

    /** The hand with this index has just tapped. */
    data class Tick(val index: Int) : TimerEvent()

    /** The run has ended. */
    data object Stop : TimerEvent()
}
