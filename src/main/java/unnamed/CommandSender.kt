/*
 * Feeds sent commands into a Flowable: subscribe keeps the emitter and send pushes each command to
 * it. Commands sent before any subscriber are dropped, and only the latest subscriber's emitter is
 * kept.
 */
package unnamed

import com.renvitec.baselib.repository.LightCmdData
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

/** The source of BleManager.sendBleCmd's stream: each command sent is handed to the stream. */
class CommandSender : FlowableOnSubscribe<LightCmdData> {
    private var emitter: FlowableEmitter<LightCmdData>? = null

    override fun subscribe(emitter: FlowableEmitter<LightCmdData>) {
        this.emitter = emitter
    }

    fun send(data: LightCmdData) {
        emitter?.onNext(data)
    }
}
