package bralato.antivirusfree.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import bralato.antivirusfree.data.ApkFile;
import bralato.antivirusfree.data.HiddenAudio;
import bralato.antivirusfree.data.HideDataItem;
import bralato.antivirusfree.data.HideImageRecord;

public class MissingFileFilter {
	public static List<ApkFile> extractMissingApks(List<ApkFile> apks) {
		ArrayList<ApkFile> missingApks = new ArrayList<>();
		for (int i = apks.size() - 1; i > -1; i--) {
			ApkFile apk = apks.get(i);
			if (!(new File(apk.getPath())).exists()) {
				missingApks.add(apk);
				apks.remove(i);
			}
		}
		return missingApks;
	}

	public static List<HideImageRecord> extractMissingTempFiles(List<HideImageRecord> tempFiles) {
		ArrayList<HideImageRecord> missingTmps = new ArrayList<>();
		for (int i = tempFiles.size() - 1; i > -1; i--) {
			HideImageRecord tmp = tempFiles.get(i);
			if (!(new File(tmp.getPath())).exists()) {
				missingTmps.add(tmp);
				tempFiles.remove(i);
			}
		}
		return missingTmps;
	}

	public static List<HiddenAudio> extractMissingJunk(List<HiddenAudio> junks) {
		ArrayList<HiddenAudio> missingJunks = new ArrayList<>();
		for (int i = junks.size() - 1; i > -1; i--) {
			HiddenAudio junk = junks.get(i);
			if (!(new File(junk.getPath())).exists()) {
				missingJunks.add(junk);
				junks.remove(i);
			}
		}
		return missingJunks;
	}

	public static List<HideDataItem> extractMissingLogs(List<HideDataItem> logItemInfos) {
		ArrayList<HideDataItem> missingLogs = new ArrayList<>();
		for (int i = logItemInfos.size() - 1; i > -1; i--) {
			HideDataItem logItemInfo = logItemInfos.get(i);
			if (!(new File(logItemInfo.getPath())).exists()) {
				missingLogs.add(logItemInfo);
				logItemInfos.remove(i);
			}
		}
		return missingLogs;
	}
}
