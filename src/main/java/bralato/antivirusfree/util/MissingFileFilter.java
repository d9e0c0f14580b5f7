/*
 * Splits lists of stored file records into those whose path still exists and those whose file is
 * gone. Each method removes the missing records from the list it is given and returns them in a
 * new list. The input must therefore be mutable, and afterwards it holds only records whose files
 * are present.
 */
package bralato.antivirusfree.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.data.ApkFile;
import bralato.antivirusfree.data.HiddenAudio;
import bralato.antivirusfree.data.HideDataItem;
import bralato.antivirusfree.data.HideImageRecord;

public class MissingFileFilter {
	public static List<ApkFile> extractMissingFiles(List<ApkFile> records) {
		ArrayList<ApkFile> missing = new ArrayList<>();
		// Walks backwards so that remove(i) shifts only elements already visited; with [a, b, c]
		// where b and c are missing, records becomes [a] and the result is [c, b], in reverse
		// input order.
		for (int i = records.size() - 1; i > -1; i--) {
			ApkFile record = records.get(i);
			// Existence is checked on disk for each record, so a null path would throw from the
			// File constructor.
			if (!(new File(record.getPath())).exists()) {
				missing.add(record);
				records.remove(i);
			}
		}
		return missing;
	}

	public static List<HideImageRecord> extractMissingImages(List<HideImageRecord> records) {
		ArrayList<HideImageRecord> missing = new ArrayList<>();
		// Same backward removal as extractMissingFiles.
		for (int i = records.size() - 1; i > -1; i--) {
			HideImageRecord record = records.get(i);
			if (!(new File(record.getPath())).exists()) {
				missing.add(record);
				records.remove(i);
			}
		}
		return missing;
	}

	public static List<HiddenAudio> extractMissingAudio(List<HiddenAudio> records) {
		ArrayList<HiddenAudio> missing = new ArrayList<>();
		// Same pattern for audio records.
		for (int i = records.size() - 1; i > -1; i--) {
			HiddenAudio record = records.get(i);
			if (!(new File(record.getPath())).exists()) {
				missing.add(record);
				records.remove(i);
			}
		}
		return missing;
	}

	public static List<HideDataItem> extractMissingVideos(List<HideDataItem> records) {
		ArrayList<HideDataItem> missing = new ArrayList<>();
		// Same pattern for HideDataItem records.
		for (int i = records.size() - 1; i > -1; i--) {
			HideDataItem record = records.get(i);
			if (!(new File(record.getPath())).exists()) {
				missing.add(record);
				records.remove(i);
			}
		}
		return missing;
	}
}
