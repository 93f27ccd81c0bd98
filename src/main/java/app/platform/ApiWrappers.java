/*
 * Static one-line wrappers around platform APIs for notifications, hardware rendering, image
 * readers, audio capture policy, codec info and TLS sockets. Each takes its target object and
 * forwards the call with fixed arguments.
 */
package app.platform;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;
import android.net.ssl.SSLSockets;

/**
 * Static wrappers around newer platform calls.
 */
public abstract class ApiWrappers {

	public static void clearNotificationDelegate(android.app.NotificationManager manager) {
		// Passing null removes any notification delegate set earlier.
		manager.setNotificationDelegate(null);
	}

	public static android.graphics.Bitmap wrapBuffer(android.hardware.HardwareBuffer buffer) {
		// A null color space makes the platform assume sRGB for the wrapped buffer.
		return Bitmap.wrapHardwareBuffer(buffer, null);
	}

	public static android.graphics.HardwareRenderer.FrameRenderRequest waitForPresent(android.graphics.HardwareRenderer.FrameRenderRequest request) {
		// With this flag, syncAndDraw blocks until the frame is presented. The same request is
		// returned for chaining.
		return request.setWaitForPresent(true);
	}

	public static android.graphics.HardwareRenderer createHardwareRenderer() {
		return new android.graphics.HardwareRenderer();
	}

	public static android.media.ImageReader createImageReader(int width, int height) {
		// Uses RGBA_8888 with a single buffer, whose usage flags let the GPU both render into it
		// and sample from it. With only one image, the previous image must be closed before the
		// next can be acquired.
		return ImageReader.newInstance(
			width,
			height,
			PixelFormat.RGBA_8888,
			1,
			HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT
		);
	}


	public static void setNotificationDelegateGms(android.app.NotificationManager manager) {
		// Names the Google Play services package as the notification delegate.
		manager.setNotificationDelegate("com.google.android.gms");
	}

	public static void syncAndDraw(android.graphics.HardwareRenderer.FrameRenderRequest request) {
		request.syncAndDraw();
	}

	public static void drawBitmap(android.graphics.RecordingCanvas recordingCanvas, android.graphics.Bitmap bitmap) {
		// Draws the bitmap at the canvas origin with no Paint.
		recordingCanvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
	}

	public static void setAllowedCapturePolicy(android.media.AudioAttributes.Builder builder, int i) {
		builder.setAllowedCapturePolicy(i);
	}

	public static void queryVendor(android.media.MediaCodecInfo mediaCodecInfo) {
		mediaCodecInfo.isVendor();
	}

	public static void enableSessionTickets(javax.net.ssl.SSLSocket sslSocket) {
		// SSLSockets accepts only sockets from the platform's own TLS provider and throws
		// IllegalArgumentException for others.
		SSLSockets.setUseSessionTickets(sslSocket, true);
	}

}
