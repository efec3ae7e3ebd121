/*
 * Drives the app end to end through the stubbed phone, checking either the lines the stubs print
 * or the pixels of the canvas's last frame. Each test starts a fresh app on a daemon thread and
 * presses digit keys through Display. Every check polls with await because the app runs on its own
 * thread. Standard output is teed into a buffer once per class. All tests share one temporary
 * picture folder, so files one test makes are seen by later ones.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.docomostar.ui.Canvas;
import com.docomostar.ui.Display;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class NativeExTest {

	/**
	 * Holds everything printed since the class started; each check reads only the part after mark.
	 */
	private static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private static File folder;
	private static Canvas canvas;
	private int mark;

	@BeforeClass
	public static void captureOutput() throws Exception {
		PrintStream console = System.out;
		// Tees each byte to the real console and to the buffer. UTF-8 matches output(), so the
		// Japanese lines compare as strings.
		System.setOut(new PrintStream(new OutputStream() {
			public synchronized void write(int b) {
				console.write(b);
				out.write(b);
			}
		}, true, "UTF-8"));
		folder = Files.createTempDirectory("imagestore").toFile();
		// The ImageStore stub reads this property, so pictures are listed from and saved to the
		// temp folder.
		System.setProperty("imagestore", folder.getPath());
	}

	// Starts the app as the phone does and waits for its first frame.
	@Before
	public void start() throws Exception {
		Thread app = new Thread(() -> new NativeEx().started(0));
		app.setDaemon(true);
		app.start();
		// Comparing with the previous test's canvas makes the wait end only on this app's canvas,
		// not on the one started before.
		await(() -> Display.getCurrent() != canvas && Display.getCurrent().frame != null);
		canvas = Display.getCurrent();
	}

	private static void await(BooleanSupplier condition) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean(); ) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			Thread.sleep(10);
		}
	}

	private String output() {
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	// Waits for the next pass's frame; a key handled before it is cleared by then.
	private static void nextFrame() throws Exception {
		BufferedImage frame = canvas.frame;
		await(() -> canvas.frame != frame);
	}

	// Presses a key and waits for the line it prints.
	private void press(int key, String line) throws Exception {
		// Only output after this point can end the wait, so an identical line printed earlier
		// doesn't count.
		mark = output().length();
		Display.pressKey(key);
		await(() -> output().indexOf(line, mark) >= 0);
	}

	private int pixel(int x, int y) {
		return canvas.frame.getRGB(x, y) & 0xFFFFFF;
	}

	@Test
	public void drawsMenu() throws Exception {
		assertEquals(0xFFFFFF, pixel(239, 0));
		// Each value is a text baseline. A black pixel in the ten rows above it shows that a line
		// was drawn there; for 24 those are rows 15 to 24.
		for (int y : new int[] {24, 72, 96, 120, 144, 168, 192, 240, 288, 312}) {
			boolean black = false;
			for (int x = 0; x < 240; x++) {
				for (int dy = 0; dy < 10; dy++) {
					black |= pixel(x, y - dy) == 0;
				}
			}
			assertTrue("row " + y, black);
		}
	}

	@Test
	public void asksPhoneServices() throws Exception {
		press(1, "Phone: call 117");
		press(2, "PhoneBookGroup: add お友達");
		press(3, "PhoneBook: add 山田はなこ ﾔﾏﾀﾞﾊﾅｺ [01234567890] [hanako@sample.example] お友達");
		press(4, "Bookmark: add http://sample.example/ サンプルサイト");
		press(5, "Schedule: add 2005-09-03 19:00 バースディパーティー alarm on");
	}

	@Test
	public void togglesBacklightAndVibrator() throws Exception {
		press(9, "PhoneSystem: backlight on");
		press(9, "PhoneSystem: backlight off");
		press(0, "PhoneSystem: vibrator on");
		press(0, "PhoneSystem: vibrator off");
	}

	@Test
	public void ignoresOtherEventTypes() throws Exception {
		mark = output().length();
		// Type 1 differs from the 0 that pressKey sends, so the app should print nothing.
		canvas.processEvent(1, 1);
		// After two frames the event has surely been handled, so the output check comes after it.
		nextFrame();
		nextFrame();
		assertEquals("", output().substring(mark));
	}

	@Test
	public void loadsPictureAndCancels() throws Exception {
		BufferedImage picture = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
		picture.setRGB(0, 0, 0xFF0000);
		ImageIO.write(picture, "png", new File(folder, "a.png"));
		// a.png sorts before the image and z.png files that other tests leave, so it is always
		// entry 1.
		press(6, "ImageStore: 1 a.png");
		// While the picker waits, this key goes to it and picks a.png; the next key goes to the
		// canvas.
		Display.pressKey(1);
		Display.pressKey(9);
		// The red pixel is the picture's top-left corner, so the 30-pixel-high picture sits on the
		// bottom edge at y 290.
		await(() -> pixel(0, 290) == 0xFF0000 && output().indexOf("backlight on", mark) > 0);
		press(6, "ImageStore: 1 a.png");
		// Key 0 cancels the picker, which clears the picture.
		Display.pressKey(0);
		await(() -> pixel(0, 290) == 0xFFFFFF);
	}

	@Test
	public void takesPictureAndSavesIt() throws Exception {
		Display.pressKey(8);
		// With the white checks below, this bounds the picture to x 0 to 119 and y 200 to 319, a
		// 120 by 120 square at the bottom left.
		await(() -> pixel(0, 200) != 0xFFFFFF && pixel(119, 319) != 0xFFFFFF);
		assertEquals(0xFFFFFF, pixel(0, 199));
		assertEquals(0xFFFFFF, pixel(120, 319));
		press(7, "ImageStore: saved ");
		// Only this test saves, so the one file named image* is its picture.
		BufferedImage saved = ImageIO.read(folder.listFiles((dir, name) -> name.startsWith("image"))[0]);
		assertEquals(120, saved.getWidth());
		assertEquals(120, saved.getHeight());
	}

	@Test
	public void showsDialogWithNoPicture() throws Exception {
		// One byte that no image reader accepts, so picking this entry gives no picture.
		Files.write(new File(folder, "z.png").toPath(), new byte[1]);
		press(6, " z.png");
		// Every file here is a PNG and z.png sorts last, so its number equals the file count.
		Display.pressKey(folder.list().length);
		String[] before = folder.list();
		press(7, "Dialog: 情報: 「画像データを端末から読み込み」か「カメラ撮影画像の取得」で画像データを取得してから選択してください。");
		// Saving without a picture shows the dialog and writes no file.
		assertEquals(before.length, folder.list().length);
	}
}
