// Background recall progress page (appliance/recalltoraid/RAIDRecallProgress.jsp): polls
// RAIDRecallProgress.getProgress through DWR and fills the page's spans, rows and buttons.

var raidRecallTimer = null;

function InitializeTimer() {
	if (raidRecallTimer == null) {
		raidRecallTimer = setInterval(UpdateRAIDRecallProgress, 3000);
		setTimeout(UpdateRAIDRecallProgress, 100);
	}
}

function rrShow(id, visible) {
	var e = document.getElementById(id);
	if (e != null) e.style.display = visible ? "" : "none";
}

function rrText(id, text) {
	var e = document.getElementById(id);
	if (e != null) e.innerHTML = (text == null) ? "" : text;
}

function UpdateRAIDRecallProgress() {
	RAIDRecallProgress.getProgress(function(p) {
		var initDone = p.initStatus == "Complete";
		var recallDone = p.recallStatus == "Complete";
		rrShow("tableInit", true);
		rrText("initProgress", p.initStatus);
		rrShow("initTextSection", p.recallAmount != "0");
		rrText("initText", p.recallAmount);
		rrShow("titleStatusTextSection", p.error != null && p.error != "");
		rrText("titleStatusText", p.error);

		rrShow("tableProgress", initDone);
		rrText("recallProgress", p.recallStatus);
		rrShow("recallPercentCompleteDisplay", initDone);
		rrText("progressIndicator", p.recallAmountProgress + "%");
		var mask = document.getElementById("mask");
		if (mask != null) {
			mask.style.left = (2 * p.recallAmountProgress) + "px";
			mask.style.width = (200 - 2 * p.recallAmountProgress) + "px";
		}
		rrShow("onlineLine", initDone);
		rrText("onlinemedia", p.reservedOnlineCount);
		rrShow("offlineLine", initDone);
		rrText("offlinemedia", p.reservedOfflineCount);
		rrShow("completedLine", initDone);
		rrText("completedmedia", p.completeCount);
		rrShow("errorLine", p.errorCount > 0);
		rrText("errorcnt", p.errorCount);

		// confirm: the recall waits for the user to continue it
		rrShow("continueButton", initDone && p.confirm && !recallDone);
		rrShow("pauseButton", initDone && !p.confirm && !recallDone);
		rrShow("finishButton", recallDone);
		rrShow("cancelButton", !recallDone);
		rrShow("abortButton", false);
	});
}
