// Stands in for the phone's picture folder, a directory named by the system property imagestore.
package com.docomostar.system;

import com.docomostar.media.MediaImage;
import com.docomostar.ui.Display;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;

public class ImageStore {

	private final File file;

	private ImageStore(File file) {
		this.file = file;
	}

	private static File folder() {
		return new File(System.getProperty("imagestore", "images"));
	}

	// The phone's picker: lists the images, then takes the next key; 0 or a number with no image cancels.
	public static ImageStore selectEntry() throws InterruptedException {
		List<String> suffixes = Arrays.asList(ImageIO.getReaderFileSuffixes());
		File[] files = folder().listFiles(f -> f.isFile() && suffixes.contains(f.getName().replaceAll(".*\\.", "").toLowerCase()));
		files = files == null ? new File[0] : files;
		Arrays.sort(files);
		String list = "";
		for (int i = 0; i < files.length; i++) {
			list += "ImageStore: " + (i + 1) + " " + files[i].getName() + System.lineSeparator();
		}
		int n = Display.takeKey(list);
		return n >= 1 && n <= files.length ? new ImageStore(files[n - 1]) : null;
	}

	public MediaImage getImage() throws IOException {
		return new MediaImage(ImageIO.read(file));
	}

	// Writes the image as a new PNG file, never over an existing one.
	public static void addEntry(MediaImage image) throws IOException {
		folder().mkdirs();
		File file = File.createTempFile("image", ".png", folder());
		ImageIO.write(image.picture, "png", file);
		System.out.println("ImageStore: saved " + file.getName());
	}
}
