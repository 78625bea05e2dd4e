/*
 * Runs a voice-search screen. On creation it configures a cloud speech recognizer, starts the
 * microphone animation and begins listening. The recognizer listener then drives the UI as speech
 * starts, ends, changes volume, fails or yields results. Result chunks are joined until the last
 * one arrives; the text is then stored as the newest entry of a saved search history and, after a
 * short delay, handed back to the caller as the resultText extra with RESULT_OK. On error the
 * speak button is re-enabled, so a tap restarts listening.
 */
package com;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.netease.nim.uikit.support.permission.MPermission;
import com.qeegoo.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYLog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 语音识别
 */
public class VoiceRegActivity extends YYNavActivity {

	public static final String TAG = VoiceRegActivity.class.getSimpleName();
	public static final String FOR_RESULT = "for_result";

	@BindView(R.id.iv_voice_speak_anim)
	ImageView ivVoiceSpeakAnim;
	@BindView(R.id.iv_voice_speak_rorate)
	ImageView ivVoiceSpeakRorate;
	@BindView(R.id.iv_voice_speaking)
	ImageView ivVoiceSpeaking;
	@BindView(R.id.iv_voice_speak)
	ImageView ivVoiceSpeak;
	@BindView(R.id.tv_voice_speak)
	TextView tvVoiceSpeak;
	private AnimationDrawable voiceAnim;// 麦克风动画
	private Drawable[] mIcImages;
	private SpeechRecognizer mAsr;
	/**
	 * Maps a volume level sent by onVolumeChanged to one of the six level images, clamping levels
	 * above 5: a volume of 20 gives 20 / 6 = 3 and shows the fourth image, while 36 or more gives
	 * 5.
	 */
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int resId = msg.what;
			if (resId > 5) {
				resId = 5;
			}
			ivVoiceSpeaking.setImageDrawable(mIcImages[resId]);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navAddContentView(R.layout.activity_voice_reg);
		navBar.setTitle(getResources().getString(R.string.title_voice_search));

		voiceAnim = (AnimationDrawable) ivVoiceSpeakAnim.getBackground();
		// Order matters here because the handler uses the message code as an index, so image 0 is
		// the quietest level and image 5 the loudest.
		mIcImages = new Drawable[]{ContextCompat.getDrawable(getContext(), R.drawable.animation_20),ContextCompat.getDrawable(getContext(), R.drawable.animation_21),ContextCompat.getDrawable(getContext(), R.drawable.animation_22),ContextCompat.getDrawable(getContext(), R.drawable.animation_23),ContextCompat.getDrawable(getContext(), R.drawable.animation_24),ContextCompat.getDrawable(getContext(), R.drawable.animation_25)};

		// The button stays disabled while listening and only onError enables it again, so a tap
		// can restart listening only after a failure.
		ivVoiceSpeak.setEnabled(false);
		initVoice();

		voiceAnim.start();// 启动动画
		startSpeak();// 开始听写
		setOnclickListener(ivVoiceSpeak);// 点击重新开始录音
	}

	private MPermission permission;// 权限检测工具类
	private boolean isGranted;

	@Override
	public void onResume() {
		// isGranted starts false and is set only by the permission callback, so the record-audio
		// request is repeated on every resume until a grant arrives.
		super.onResume();
		// 检查该权限是否已经获取
		if (!isGranted) {
			// 请求录音权限
			MPermission.with(this).permissions(Manifest.permission.RECORD_AUDIO).setRequestCode(0x1111).request();

		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
			@NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		switch (requestCode) {
		case 0x1111:
			// Only the first result is checked because only one permission is requested; an empty
			// result array counts as a denial.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				isGranted = true;
			} else {
				isGranted = false;
			}
			break;
		}
	}

	/**
	 * Flattens one JSON result chunk by appending the w text of every candidate in cw of every
	 * word in ws, so ws [{cw:[{w:"你好"}]},{cw:[{w:"。"}]}] gives "你好。". A w containing nomatch stops
	 * parsing and appends the no-match message to the text gathered so far, and a parse failure
	 * appends it as well.
	 */
	private static String parseGrammarResult(String json) {
		StringBuffer ret = new StringBuffer();
		try {
			JSONTokener tokener = new JSONTokener(json);
			JSONObject joResult = new JSONObject(tokener);

			JSONArray words = joResult.getJSONArray("ws");
			for (int i = 0; i < words.length(); i++) {
				// 转写结果词，拼接所有候选结果
				JSONArray items = words.getJSONObject(i).getJSONArray("cw");
				for (int j = 0; j < items.length(); j++) {
					JSONObject obj = items.getJSONObject(j);
					if (obj.getString("w").contains("nomatch")) {
						ret.append("没有匹配结果.");
						return ret.toString();
					}
					ret.append(obj.getString("w"));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			ret.append("没有匹配结果.");
		}
		return ret.toString();
	}

	private void setParam() {
		// All values are passed as strings; result_type must stay json because parseGrammarResult
		// reads that format, and the audio is also saved as a wav file under external storage.
		mAsr.setParameter("params", null);
		// 设置引擎类型
		mAsr.setParameter("engine_type", "cloud");
		// 设置返回结果格式，目前支持json,xml以及plain 三种格式，其中plain为纯听写文本内容
		mAsr.setParameter("result_type", "json");
		// 设置识别领域
		mAsr.setParameter("domain", "iat");
		mAsr.setParameter("language", "zh_cn");
		mAsr.setParameter("accent", "mandarin ");
		mAsr.setParameter("vad_bos", "5000");
		mAsr.setParameter("vad_eos", "10000");
		// 设置标点符号,默认：1（有标点）
		mAsr.setParameter("asr_ptt", "1");
		mAsr.setParameter("audio_format", "wav");
		mAsr.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/msc/iat.wav");
	}

	private void initVoice() {
		mAsr = SpeechRecognizer.createRecognizer(this, null);
		setParam();
	}

	/**
	 * Holds the chunks of the current phrase in spoken; both the last-chunk path and onError clear
	 * it, so text never carries over into the next attempt.
	 */
	private RecognizerListener mRecognizerListener = new RecognizerListener() {
		String text, resultText;
		// 一句话分几段返回，拼到最后一段
		final StringBuilder spoken = new StringBuilder();

		@Override
		public void onVolumeChanged(int volume, byte[] bytes) {
			YYLog.d("当前正在说话，音量大小：" + volume);
			// Integer division buckets the volume into steps of six, which the handler turns into
			// an image index.
			mHandler.sendEmptyMessage(volume / 6);
		}

		@Override
		public void onResult(final RecognizerResult results, boolean islast) {
			tvVoiceSpeak.setText(getResources().getText(R.string.hint_speak_recognize));
			if (results != null) {
				YYLog.d("recognizer result：" + results.getResultString());
				text = parseGrammarResult(results.getResultString());
				// The chunks of one phrase are joined, and only the last one is acted on. A chunk
				// that is only "。" adds nothing.
				if(!"。".equals(text)) {
					spoken.append(text);
				}
				if (!islast) {
					return;
				}
				resultText = spoken.toString();
				spoken.setLength(0);
				// Only the joined text is tested, so a phrase whose chunks were all "。" or blank
				// counts as not recognized and the screen stays open.
				if (resultText == null || TextUtils.isEmpty(resultText.trim())) {
					tvVoiceSpeak.setText(getResources().getText(R.string.hint_speak_unrecognize));
				} else {
					historyTrack(resultText);

					YYLog.d("=======voice=====" + resultText);

					ivVoiceSpeaking.setVisibility(View.GONE);
					Animation rotateAnim = AnimationUtils.loadAnimation(getContext(), R.anim.voice_rorate);
					ivVoiceSpeakRorate.startAnimation(rotateAnim);
					ivVoiceSpeakRorate.setVisibility(View.VISIBLE);
					ivVoiceSpeakAnim.setVisibility(View.GONE);
					// The 1500 ms delay lets the rotation animation show before the result is
					// returned under the resultText extra and the screen closes.
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {

							Intent intent = new Intent();
							intent.putExtra("resultText", resultText);
							setResult(RESULT_OK, intent);
							finish();
						}
					}, 1500);
				}
			} else {
				YYLog.d("=======voice=====" + "recognizer result : null");
			}
		}

		@Override
		public void onEndOfSpeech() {
			tvVoiceSpeak.setText(getResources().getText(R.string.hint_speak_recognize));
		}

		@Override
		public void onBeginOfSpeech() {
			tvVoiceSpeak.setText(getResources().getText(R.string.hint_speak_voice));
		}

		@Override
		public void onError(SpeechError error) {
			YYLog.d("onError Code：" + error.getErrorCode());
			spoken.setLength(0);
			tvVoiceSpeak.setText(getResources().getText(R.string.hint_speak_unrecognize));
			// On failure every animation stops and the button becomes tappable again; onClick then
			// calls startSpeak for a new attempt.
			ivVoiceSpeak.setImageResource(R.drawable.voiceutil_voice_3);
			ivVoiceSpeak.setEnabled(true);
			voiceAnim.stop();
			ivVoiceSpeakRorate.clearAnimation();
			ivVoiceSpeakAnim.setVisibility(View.GONE);
			ivVoiceSpeaking.setVisibility(View.GONE);
			ivVoiceSpeakRorate.setVisibility(View.GONE);
		}

		@Override
		public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

		}

	};

	@Override
	public void onClick(View v) {
		super.onClick(v);

		if (v.getId() == R.id.iv_voice_speak) {
			ivVoiceSpeak.setImageResource(R.drawable.voiceutil_voice_2);
			startSpeak();

		}
	}

	private int mRet = 0;

	private void startSpeak() {
		// Any return value other than 0 is treated as a failure and shown in a toast, but the
		// animation is started in both cases.
		mRet = mAsr.startListening(mRecognizerListener);
		ivVoiceSpeakAnim.setVisibility(View.VISIBLE);
		if (!voiceAnim.isRunning()) {
			voiceAnim.start();
		}

		if (mRet != 0) {
			showToast("听写失败,错误码：" + mRet);
		} else {
			tvVoiceSpeak.setText(getResources().getText(R.string.hint_speak_recognize));
		}
	}

	/**
	 * Builds a history entry with name, type 0 and a searchConditions object in which every field
	 * is blank except keyWords, which holds the spoken text, and type, which is put last as -1. An
	 * empty keyword still reaches addSearch, carrying an empty object.
	 */
	private void historyTrack(String keyWord) {
		com.yy.libs.org.json.JSONObject history = new com.yy.libs.org.json.JSONObject();
		if (!TextUtils.isEmpty(keyWord)) {
			history.put("name", keyWord);
			history.put("type", 0);

			com.yy.libs.org.json.JSONObject conditions = new com.yy.libs.org.json.JSONObject();
			conditions.put("categoryId", "");
			conditions.put("categoryLevel", "");
			conditions.put("brandId", "");
			conditions.put("carModelId", "");
			conditions.put("goodsName", "");
			conditions.put("type", "");

			conditions.put("keyWords", "");
			conditions.put("vin", "");
			conditions.put("oem", "");
			conditions.put("gbc", "");
			conditions.put("gbn", "");
			conditions.put("goodsBrandId", "");

			conditions.put("type", -1);
			conditions.put("keyWords", keyWord);

			history.put("searchConditions", conditions);
		}
		addSearch(history);
	}

	/**
	 * Keeps the history as a JSON array string under mySearch in baseSP, newest first. An entry
	 * whose name is already present is not added again, and the list is cut to 15 by dropping from
	 * the end, so adding a 16th entry removes the oldest. commit writes the change before
	 * returning.
	 */
	private void addSearch(com.yy.libs.org.json.JSONObject json) {
		String mySearch = baseSP.getString("mySearch", "");// 读取历史记录

		if (TextUtils.isEmpty(mySearch)) {
			mySearch = new com.yy.libs.org.json.JSONArray().toString();
		}
		com.yy.libs.org.json.JSONArray arrayMySearch = new com.yy.libs.org.json.JSONArray(mySearch);
		if (!containsKeyWord(arrayMySearch, json.stringForKey("name"))) { // 新添加
			arrayMySearch.arrayList().add(0, json);
			YYLog.d("----voiceHistory-----"+arrayMySearch.arrayList().toString());
		}

		while (arrayMySearch.length() > 15) {
			arrayMySearch.arrayList().remove(arrayMySearch.length() - 1);
		}

		YYLog.i(arrayMySearch.length() + " --- arrayMySearch --- " + arrayMySearch.arrayList().toString());
		baseSP.edit().putString("mySearch", arrayMySearch.toString()).commit();
	}

	/**
	 * Compares names exactly, and a null keyword is matched as an empty string.
	 */
	private boolean containsKeyWord(com.yy.libs.org.json.JSONArray array, String keyWord) {
		if (array == null)
			return false;
		if (keyWord == null)
			keyWord = "";
		for (int i = 0; i < array.length(); i++) {
			if (keyWord.equals(array.getJSONObject(i).stringForKey("name")))
				return true;
		}
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Cancels any session in progress before releasing the recognizer.
		mAsr.cancel();
		mAsr.destroy();
	}
}
