/*
 * Robolectric tests of VoiceRegActivity. Each test fires the activity's recognizer listener
 * directly, read by reflection from mRecognizerListener, then checks the screen, the saved search
 * history and the finish result. Every test gets a fresh activity through setup. Tests that
 * inspect recognizer calls swap mAsr for RecordingRecognizer, whose overrides only record calls
 * and never call the superclass. History is read back as a JSON array from the mySearch key in the
 * default shared preferences.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.qeegoo.b2bautozimall.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VoiceRegActivityTest {
	/**
	 * The single permission the screen asks for, handed back in each onRequestPermissionsResult
	 * call.
	 */
	private static final String PERMS[] = {Manifest.permission.RECORD_AUDIO};

	/** A recognizer that records what the screen asks of it. */
	static class RecordingRecognizer extends SpeechRecognizer {
		/**
		 * Calls in the order the activity makes them; tests compare its toString, for example
		 * [cancel, destroy].
		 */
		final List<String> calls = new ArrayList<>();
		/**
		 * Returned from startListening; it stays 0 unless a test sets an error code such as 20006.
		 */
		int startCode;

		@Override
		public int startListening(RecognizerListener listener) {
			calls.add("start");
			return startCode;
		}

		@Override
		public void cancel() {
			calls.add("cancel");
		}

		@Override
		public void destroy() {
			calls.add("destroy");
		}
	}

	private ActivityController<VoiceRegActivity> controller;
	private VoiceRegActivity activity;
	/**
	 * JUnit builds a new test instance per method, so each test starts with an empty call log; the
	 * recognizer is only used once useRecordingRecognizer swaps it in.
	 */
	private RecordingRecognizer recognizer = new RecordingRecognizer();

	@Before
	public void open() {
		// setup drives create, start, postCreate, resume and visible, so the permission request
		// from onResume has already happened.
		controller = Robolectric.buildActivity(VoiceRegActivity.class).setup();
		activity = controller.get();
	}

	private RecognizerListener listener() {
		return ReflectionHelpers.getField(activity, "mRecognizerListener");
	}

	private void useRecordingRecognizer() {
		// Swapped in after setup, so calls made while the screen opened are not recorded.
		ReflectionHelpers.setField(activity, "mAsr", recognizer);
	}

	private String hint() {
		return ((TextView) activity.findViewById(R.id.tv_voice_speak)).getText().toString();
	}

	private ImageView image(int id) {
		return activity.findViewById(id);
	}

	private JSONArray mySearch() throws Exception {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
		// A missing key reads as an empty array, so a length of 0 means nothing was saved.
		return new JSONArray(sp.getString("mySearch", "[]"));
	}

	/**
	 * Builds {"ws":[{"cw":[{"w":...}]}]} with one ws entry per word; the activity joins them, so
	 * words("刹车","片") gives 刹车片.
	 */
	private static RecognizerResult words(String... words) throws Exception {
		JSONArray ws = new JSONArray();
		for (String w : words) {
			ws.put(new JSONObject().put("cw", new JSONArray().put(new JSONObject().put("w", w))));
		}
		return new RecognizerResult(new JSONObject().put("ws", ws).toString());
	}

	@Test
	public void opensTitledWithAnimationRunningAndListening() {
		Toolbar navBar = ReflectionHelpers.getField(activity, "navBar");
		assertEquals(activity.getString(R.string.title_voice_search), navBar.getTitle());
		assertTrue(((AnimationDrawable) image(R.id.iv_voice_speak_anim).getBackground()).isRunning());
		assertEquals(activity.getString(R.string.hint_speak_recognize), hint());
		// The field named listener on the recognizer must hold the very object the activity keeps,
		// which shows the listener was handed over while opening.
		assertSame(listener(), ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "mAsr"), "listener"));
		// The speak button stays disabled while listening is in progress.
		assertFalse(image(R.id.iv_voice_speak).isEnabled());
	}

	@Test
	public void asksForRecordAudioOnResumeUntilGranted() {
		ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
		// The activity uses 0x1111 as its request code, and every result below is answered with
		// that code.
		assertEquals(0x1111, asked.requestCode);
		assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);

		activity.onRequestPermissionsResult(0x1111, PERMS, new int[]{PackageManager.PERMISSION_DENIED});
		// After a denial, a pause and resume asks again, which shows up as a new request object.
		controller.pause().resume();
		ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
		assertNotSame(asked, again);

		activity.onRequestPermissionsResult(0x1111, PERMS, new int[]{PackageManager.PERMISSION_GRANTED});
		controller.pause().resume();
		// Once granted, resuming asks nothing more, so the last request is still the same object.
		assertSame(again, shadowOf(activity).getLastRequestedPermission());
	}

	@Test
	public void volumeShowsOneOfSixFramesClampedAtTheLast() {
		listener().onVolumeChanged(14, null);
		// Idling the main looper runs any work the listener posted before the image is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.animation_22, shadowOf(image(R.id.iv_voice_speaking).getDrawable()).getCreatedFromResId());
		// A volume of 100 must show the last frame, animation_25.
		listener().onVolumeChanged(100, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.animation_25, shadowOf(image(R.id.iv_voice_speaking).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void resultIsKeptInHistoryAndReturnedAfterOneAndAHalfSeconds() throws Exception {
		// A final result saves name and searchConditions, with keyWords and type -1, at once, and
		// shows the rotating image.
		listener().onResult(words("刹车", "片"), true);

		JSONObject kept = mySearch().getJSONObject(0);
		assertEquals("刹车片", kept.getString("name"));
		assertEquals("刹车片", kept.getJSONObject("searchConditions").getString("keyWords"));
		assertEquals(-1, kept.getJSONObject("searchConditions").getInt("type"));
		assertEquals(View.VISIBLE, image(R.id.iv_voice_speak_rorate).getVisibility());

		// 1400 ms and then 100 ms more pin the finish delay: the screen is still open at 1400 ms
		// and finishing by 1500 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
		assertFalse(activity.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals("刹车片", shadowOf(activity).getResultIntent().getStringExtra("resultText"));
	}

	@Test
	public void chunksOfOnePhraseAreJoinedAndKeptOnceAtTheLast() throws Exception {
		listener().onResult(words("刹车"), false);
		listener().onResult(words("片"), false);
		// Non-final chunks save nothing; only the final one adds an entry.
		assertEquals(0, mySearch().length());
		listener().onResult(words("。"), true);
		assertEquals(1, mySearch().length());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		// The returned text is 刹车片 even though the last chunk was 。.
		assertEquals("刹车片", shadowOf(activity).getResultIntent().getStringExtra("resultText"));
	}

	@Test
	public void historyIsNewestFirstWithoutRepeatsAndAtMostFifteen() throws Exception {
		JSONArray old = new JSONArray();
		for (int i = 0; i < 15; i++) {
			old.put(new JSONObject().put("name", "n" + i));
		}
		// commit writes synchronously, so the activity sees these fifteen entries on the next
		// result.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("mySearch", old.toString()).commit();

		listener().onResult(words("n3"), true);
		// Repeating n3 leaves the list exactly as it was, so a repeat is not moved to the front.
		assertEquals(old.toString(), mySearch().toString());

		listener().onResult(words("机油"), true);
		JSONArray now = mySearch();
		assertEquals(15, now.length());
		assertEquals("机油", now.getJSONObject(0).getString("name"));
		// A new phrase goes first and n14 drops off, keeping fifteen entries with n13 last.
		assertEquals("n13", now.getJSONObject(14).getString("name"));
	}

	@Test
	public void blankOrUnmatchedResults() throws Exception {
		// A result of only whitespace shows the unrecognised hint and saves nothing.
		listener().onResult(words(" "), true);
		assertEquals(activity.getString(R.string.hint_speak_unrecognize), hint());
		assertEquals(0, mySearch().length());

		// The static parseGrammarResult is called by reflection; a nomatch:out word gives the text
		// before it followed by 没有匹配结果., and 片 after it does not appear.
		assertEquals("刹车没有匹配结果.", ReflectionHelpers.callStaticMethod(VoiceRegActivity.class, "parseGrammarResult",
				ReflectionHelpers.ClassParameter.from(String.class, words("刹车", "nomatch:out", "片").getResultString())));
		// Input that is not JSON yields the no-match text alone.
		assertEquals("没有匹配结果.", ReflectionHelpers.callStaticMethod(VoiceRegActivity.class, "parseGrammarResult",
				ReflectionHelpers.ClassParameter.from(String.class, "not json")));
	}

	@Test
	public void errorStopsAnimationAndTapListensAgain() {
		useRecordingRecognizer();
		// The next startListening will return 20006, which the toast after the tap must report.
		recognizer.startCode = 20006;
		// An error stops and hides the animation and the level image, shows the unrecognised hint
		// and re-enables the speak button.
		listener().onError(new SpeechError(10118));

		assertEquals(activity.getString(R.string.hint_speak_unrecognize), hint());
		assertFalse(((AnimationDrawable) image(R.id.iv_voice_speak_anim).getBackground()).isRunning());
		assertEquals(View.GONE, image(R.id.iv_voice_speak_anim).getVisibility());
		assertEquals(View.GONE, image(R.id.iv_voice_speaking).getVisibility());
		assertTrue(image(R.id.iv_voice_speak).isEnabled());

		image(R.id.iv_voice_speak).performClick();
		// The tap must call startListening exactly once and nothing else.
		assertEquals("[start]", recognizer.calls.toString());
		assertEquals("听写失败,错误码：20006", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void speechHintsAndLeavingCancelsRecognizer() {
		useRecordingRecognizer();
		listener().onBeginOfSpeech();
		assertEquals(activity.getString(R.string.hint_speak_voice), hint());
		listener().onEndOfSpeech();
		assertEquals(activity.getString(R.string.hint_speak_recognize), hint());

		// Tearing the activity down must cancel and then destroy the recognizer, in that order.
		controller.pause().stop().destroy();
		assertEquals("[cancel, destroy]", recognizer.calls.toString());
	}
}
