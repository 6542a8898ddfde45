/*
 * Scripts of the summary page (Summary.do, sys/status/status.jsp): fill its warning, activity,
 * hardware and media sections from the XML answers of Summary.do?start=1, 2, 3 and 5, and the
 * licence type and days until expiry through DWR (LicenseStatus). The page starts the pollers
 * and repeats them every 30 seconds.
 */

function addHtmlLine(htmlCode, line) {
	return htmlCode + line + "\n";
}

/* Text of the first child element tagName of node; null when there is none. */
function getNodeValue(node, tagName) {
	if (node == null || !node.getElementsByTagName) {
		return null;
	}
	var el = node.getElementsByTagName(tagName)[0];
	if (el == null) {
		return null;
	}
	return el.textContent != null ? el.textContent : el.text;
}

/* GETs Summary.do?start=n and hands the root element of its XML answer to handle. */
function loadStatusXml(start, handle) {
	var request = new XMLHttpRequest();
	request.open("GET", "Summary.do?start=" + start, true);
	request.onreadystatechange = function () {
		if (request.readyState == 4 && request.status == 200) {
			var xml = request.responseXML;
			if (xml != null && xml.documentElement != null) {
				handle(xml.documentElement);
			}
		}
	};
	request.send(null);
}

function hasLink(link) {
	return link != null && link != "null" && link != "";
}

/* One table row: icon, label (a link when detaillink is set), text. */
function statusRow(htmlCode, cssClass, icon, detaillink, label, spancss, text) {
	htmlCode = addHtmlLine(htmlCode, "<tr>");
	htmlCode = addHtmlLine(htmlCode, "<td class='" + cssClass + "'>");
	htmlCode = addHtmlLine(htmlCode, "<table border='0' cellspacing='0' cellpadding='0'>");
	htmlCode = addHtmlLine(htmlCode, "<tr>");
	htmlCode = addHtmlLine(htmlCode, "<td width='50' align='center' class='" + cssClass + "'><img src='" + icon + "'></td>");
	htmlCode = addHtmlLine(htmlCode, "<td class='" + cssClass + "'>");
	if (hasLink(detaillink)) {
		htmlCode = addHtmlLine(htmlCode, "<a href='" + detaillink + "'><span class='" + spancss + "'>" + label + "</span></a>");
	} else {
		htmlCode = addHtmlLine(htmlCode, "<span class='" + spancss + "'>" + label + "</span>");
	}
	htmlCode = addHtmlLine(htmlCode, "</td>");
	htmlCode = addHtmlLine(htmlCode, "</tr>");
	htmlCode = addHtmlLine(htmlCode, "</table>");
	htmlCode = addHtmlLine(htmlCode, "</td>");
	if (text != null) {
		htmlCode = addHtmlLine(htmlCode, "<td class='" + cssClass + "' width='60%'>");
		htmlCode = addHtmlLine(htmlCode, "<span class='" + spancss + "'>" + text + "</span>");
		htmlCode = addHtmlLine(htmlCode, "</td>");
	}
	htmlCode = addHtmlLine(htmlCode, "</tr>");
	return htmlCode;
}

/* Warnings: <status-config><warnings><warning> message, msgstatus, detaillink, icon, spancss, spancssok. */
function goWarning() {
	loadStatusXml(1, function (root) {
		var warnings = root.getElementsByTagName("warning");
		var count = 0;
		var htmlCode = addHtmlLine("", "<table border='0' cellspacing='0' cellpadding='0' width='100%'>");
		for (var i = 0; i < warnings.length; i++) {
			var message = getNodeValue(warnings[i], "message");
			if (message == null || message == "") {
				continue;
			}
			var spancss = getNodeValue(warnings[i], "msgstatus") == "0"
					? getNodeValue(warnings[i], "spancssok") : getNodeValue(warnings[i], "spancss");
			count++;
			htmlCode = statusRow(htmlCode, count % 2 == 0 ? "content-1" : "content-2",
					getNodeValue(warnings[i], "icon"), getNodeValue(warnings[i], "detaillink"), message, spancss, null);
		}
		htmlCode = addHtmlLine(htmlCode, "</table>");
		document.getElementById("warningList").innerHTML = htmlCode;
	});
}

/* Activity: <status-config><activities><hardware> labelkey, statusmsg, detaillink, icon, spancss. */
function goActivity() {
	loadStatusXml(2, function (root) {
		var activities = root.getElementsByTagName("hardware");
		var htmlCode = addHtmlLine("", "<table border='0' cellspacing='0' cellpadding='0' width='100%'>");
		for (var i = 0; i < activities.length; i++) {
			var statusmsg = getNodeValue(activities[i], "statusmsg");
			htmlCode = statusRow(htmlCode, (i + 1) % 2 == 0 ? "content-1" : "content-2",
					getNodeValue(activities[i], "icon"), getNodeValue(activities[i], "detaillink"),
					getNodeValue(activities[i], "labelkey"), getNodeValue(activities[i], "spancss"),
					statusmsg == null ? "" : statusmsg);
		}
		htmlCode = addHtmlLine(htmlCode, "</table>");
		document.getElementById("activityList").innerHTML = htmlCode;
	});
}

/* Hardware, two entries a row: <status-config><hardwares><hardware> labelkey, statuslabelkey,
   detaillink, icon, spancss, status. */
function goHardware() {
	loadStatusXml(3, function (root) {
		var hardwares = root.getElementsByTagName("hardware");
		var cssClass = "content-1";
		var htmlCode = addHtmlLine("", "<table border='0' cellspacing='0' cellpadding='0' width='100%'>");
		for (var i = 0; i < hardwares.length; i++) {
			var hw = hardwares[i];
			var detaillink = getNodeValue(hw, "detaillink");
			var label = getNodeValue(hw, "labelkey");
			cssClass = Math.floor(i / 2) % 2 == 0 ? "content-1" : "content-2";
			if (i % 2 == 0) {
				htmlCode = addHtmlLine(htmlCode, "<tr>");
			}
			htmlCode = addHtmlLine(htmlCode, "<td class='" + cssClass + "'>");
			htmlCode = addHtmlLine(htmlCode, "<table border='0' cellspacing='0' cellpadding='0'>");
			htmlCode = addHtmlLine(htmlCode, "<tr>");
			htmlCode = addHtmlLine(htmlCode, "<td width='50' align='center' class='" + cssClass + "'><img src='" + getNodeValue(hw, "icon") + "'></td>");
			htmlCode = addHtmlLine(htmlCode, "<td class='" + cssClass + "' >");
			if (hasLink(detaillink)) {
				htmlCode = addHtmlLine(htmlCode, "<a href='" + detaillink + "'><span class='normal'>" + label + "</span></a>");
			} else {
				htmlCode = addHtmlLine(htmlCode, "<span class='normal'>" + label + "</span>");
			}
			htmlCode = addHtmlLine(htmlCode, "</td>");
			htmlCode = addHtmlLine(htmlCode, "<td class='" + cssClass + "' >");
			htmlCode = addHtmlLine(htmlCode, "&nbsp; <span class='" + getNodeValue(hw, "spancss") + "'>" + getNodeValue(hw, "statuslabelkey") + "</span>");
			htmlCode = addHtmlLine(htmlCode, "</td>");
			htmlCode = addHtmlLine(htmlCode, "</tr>");
			htmlCode = addHtmlLine(htmlCode, "</table>");
			htmlCode = addHtmlLine(htmlCode, "</td>");
			if (i % 2 == 1) {
				htmlCode = addHtmlLine(htmlCode, "</tr>");
			}
		}
		if (hardwares.length % 2 == 1) {
			htmlCode = addHtmlLine(htmlCode, "<td class='" + cssClass + "'></td>");
			htmlCode = addHtmlLine(htmlCode, "</tr>");
		}
		htmlCode = addHtmlLine(htmlCode, "</table>");
		document.getElementById("hardwareList").innerHTML = htmlCode;
	});
}

/* Media (Express pages only): <status-config><activities><media> labelkey, statusmsg, detaillink, icon. */
function goMedia() {
	loadStatusXml(5, function (root) {
		var ml = document.getElementById("mediaList");
		if (ml == null) {
			return;
		}
		var media = root.getElementsByTagName("media");
		var htmlCode = addHtmlLine("", "<table border='0' cellspacing='0' cellpadding='0' width='100%'>");
		for (var i = 0; i < media.length; i++) {
			var statusmsg = getNodeValue(media[i], "statusmsg");
			htmlCode = statusRow(htmlCode, (i + 1) % 2 == 0 ? "content-1" : "content-2",
					getNodeValue(media[i], "icon"), getNodeValue(media[i], "detaillink"),
					getNodeValue(media[i], "labelkey"), "normal", statusmsg == null ? "" : statusmsg);
		}
		htmlCode = addHtmlLine(htmlCode, "</table>");
		ml.innerHTML = htmlCode;
	});
}

/* Licence type and days until expiry: DWR answers HTML for the spans license_type and license_days.
   On an error the span keeps its text (no alert every 30 seconds). */
function getLicenseType() {
	LicenseStatus.GetLicenseType({
		callback: function (text) {
			document.getElementById("license_type").innerHTML = text;
		},
		errorHandler: function (message) {
		}
	});
}

function getLicenseDaysUntilExpiry() {
	LicenseStatus.GetDaysUntilExpiry({
		callback: function (text) {
			document.getElementById("license_days").innerHTML = text;
		},
		errorHandler: function (message) {
		}
	});
}
