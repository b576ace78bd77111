/*
 * Press-and-hold voice dictation popup built on the iFlytek SpeechRecognizer. The recognizer is
 * created and configured during construction, before any view exists. onCreate then binds the
 * views and a touch listener that starts listening on press and stops on release, showing the
 * recording hint in between. The dialog itself is the RecognizerListener: it forwards results and
 * errors to the RecognizerDialogListener from setIatListener, and it drives the wave view from
 * volume levels. setIatListener must be called before a result or error arrives, because that
 * lateinit field is read in those callbacks.
 */
package com.valdeto.businessclient.business.dialog

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.ui.RecognizerDialogListener
import com.lxj.xpopup.core.CenterPopupView
import com.valdeto.businessclient.R
import com.valdeto.businessclient.widget.AudioWaveView

class IatDialog(context: Context) : CenterPopupView(context), InitListener, RecognizerListener {

    private lateinit var recognizerListener: RecognizerDialogListener
    /**
     * Property initializers and init blocks run in declaration order, so mIat already exists when
     * initIat runs from the init block below; passing this makes the dialog receive onInit.
     */
    private val mIat: SpeechRecognizer = SpeechRecognizer.createRecognizer(context, this)

    private lateinit var mRecordView: View
    private lateinit var mPressView: TextView
    private lateinit var mWaveView: AudioWaveView

    /**
     * Set to true on press and on move, and cleared on release.
     */
    private var isTouched: Boolean = false

    init {
        initIat()
    }

    override fun onCreate() {
        super.onCreate()
        mRecordView = findViewById(R.id.linearLayout4)
        mPressView = findViewById(R.id.tv_press_view)
        mWaveView = findViewById(R.id.wave_view)
        mPressView.setOnTouchListener { _, event ->
            if (!PermissionUtils.isGranted("MICROPHONE")) {
                PermissionUtils.permission("MICROPHONE").request()
                return@setOnTouchListener false
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTouched = true
                    startRecord()
                }
                MotionEvent.ACTION_UP -> {
                    isTouched = false
                    endAudioRecord()
                }
                MotionEvent.ACTION_MOVE -> {
                    isTouched = true
                }
            }
            // Returning true from ACTION_DOWN is what keeps MOVE and UP events coming to this
            // listener for the rest of the gesture.
            true
        }

        //默认隐藏录音提示视图
        mRecordView.visibility = View.INVISIBLE
    }

    /**
     * 开始录音
     */
    private fun startRecord() {
        mRecordView.visibility = View.VISIBLE
        mIat.startListening(this)
    }

    /**
     * 结束录音
     */
    private fun endAudioRecord() {
        // Stopping only while listening means a release after the session has already ended just
        // hides the hint.
        if (mIat.isListening) {
            mIat.stopListening()
        }
        mRecordView.visibility = View.INVISIBLE
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        // The hint is hidden here even when nothing is listening; endAudioRecord is only reached
        // if a session is still active.
        mRecordView.visibility = View.INVISIBLE
        if (mIat.isListening) {
            endAudioRecord()
        }
    }

    /**
     * 初始化听写参数
     */
    private fun initIat() {
        // 清空语法和领域参数
        mIat.setParameter("cloud_grammar", null)
        mIat.setParameter("subject", null)
        // 设置返回结果格式
        mIat.setParameter("result_type", "json")
        // 设置听写引擎
        mIat.setParameter("engine_type", "cloud")
        mIat.setParameter("language", "zh_cn")
        // 设置语言区域
        mIat.setParameter("accent", "zh_cn")
        // 开启端点检测
        mIat.setParameter("vad_enable", "1")
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "10000")
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", "10000")
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", "0")
        //启用动态修正功能
        mIat.setParameter("dwa", "wpgs")
    }

    /**
     * Passes the value straight to the recognizer, so a caller can override any value set in
     * initIat.
     */
    fun setParameter(key: String, value: String?) {
        mIat.setParameter(key, value)
    }

    /**
     * 设置监听
     */
    fun setIatListener(recognizerListener: RecognizerDialogListener) {
        this.recognizerListener = recognizerListener
    }

    /**
     * Both the popup height and its cap are 70% of the screen height, for example 1400 pixels on a
     * 2000-pixel screen.
     */
    override fun getPopupHeight(): Int {
        //这里使用自定义高度
        return (ScreenUtils.getScreenHeight() * 0.7).toInt()
    }

    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.7).toInt()
    }

    override fun onInit(code: Int) {
    }

    override fun onBeginOfSpeech() {

    }

    override fun onEndOfSpeech() {

    }

    override fun onResult(result: RecognizerResult, isLast: Boolean) {
        // Results arrive in pieces; isLast marks the final one of a session.
        recognizerListener.onResult(result, isLast)
    }

    override fun onVolumeChanged(level: Int, data: ByteArray) {
        LogUtils.dTag("onVolumeChanged", "$level $data")
        // Scales level to an amplitude: level 30 gives 8, and level 15 gives 4. Truncation to Int
        // makes any level below 4 give 0.
        val amp = ((level / 30f) * 8).toInt()
        mWaveView.updateWave(amp)
    }

    override fun onError(error: SpeechError) {
        // The user sees the error description in a toast, and the same error is also passed on to
        // the listener.
        ToastUtils.showShort("录制失败, " + error.errorDescription)
        recognizerListener.onError(error)
    }

    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_iat
    }
}
