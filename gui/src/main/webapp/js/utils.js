/* Page helpers the precompiled pages call. */
var OriginalWidth = 0;
var TreeWidth = "160px";

/* Puts the cursor into the first text field of form f. */
function setFirstFormFocus(f, e) {
	var form = document.forms[f];
	if (!form) {
		return;
	}
	for (var i = e; i < form.elements.length; i++) {
		var el = form.elements[i];
		if ((el.type == "text" || el.type == "password") && !el.disabled) {
			try { el.focus(); } catch (x) {}
			return;
		}
	}
}

/* Tooltips: the layout's tipDiv shows the text given. */
function initTip() {
}

function showTip(text) {
	var tip = document.getElementById("tipDiv");
	if (tip) {
		tip.innerHTML = text;
		tip.style.visibility = "visible";
	}
}

function hideTip() {
	var tip = document.getElementById("tipDiv");
	if (tip) {
		tip.style.visibility = "hidden";
	}
}

/* Texts of the question marks, by the number the pages pass to doTooltip and formouseover. */
var tipTexts = {
	0: "The date as YYYY/MM/DD.",
	2: "Take the date and time from an NTP server instead of setting them by hand.",
	91: "Community with which SNMP managers read the appliance.",
	92: "Contact person that SNMP reports for the appliance.",
	93: "Location that SNMP reports for the appliance.",
	94: "Host name or IP address of a manager that receives the traps.",
	95: "Community sent with the traps to this recipient.",
	117: "Name of the group.",
	123: "Move the clock for daylight saving time.",
	169: "Time zone of the appliance.",
	183: "Stops the appliance and switches it off.",
	184: "Stops the appliance; it starts in maintenance mode when switched on again.",
	185: "Stops the appliance and starts it again.",
	186: "Restarts the appliance in maintenance mode."
};

/* Question mark of a field (onmouseover): tooltip msg, a number of tipTexts or the text itself. */
function doTooltip(e, msg) {
	doTooltip2(e, msg, typeof msg == "number" ? tipTexts[msg] : msg);
}

/* The same on the NETArchive appliances' pages. */
function doTooltipNET(e, msg) {
	doTooltip(e, msg);
}

/* Shows text in the tooltip beside the mouse pointer (the group page's lists: the entry selected);
   num, the page's tip number, is not used. */
function doTooltip2(e, num, text) {
	var tip = document.getElementById("tipDiv");
	if (!tip || text == null || text == "") {
		return;
	}
	tip.textContent = text;
	tip.style.visibility = "visible";
	if (e) {
		tip.style.left = (e.pageX + 12) + "px";
		tip.style.top = (e.pageY + 12) + "px";
	}
}

function hideTip2() {
	hideTip();
}

/* The wizard pages' question marks: the same tooltips, without the event. */
function formouseover(num) {
	doTooltip(window.event, num);
}

function formouseout() {
	hideTip();
}

/* True in Internet Explorer. */
function checkIE() {
	return /MSIE |Trident\//.test(navigator.userAgent);
}

/* The wizard's help pane for the field in focus: the pages have none, so there is nothing to change. */
function changeHelper(num) {
}

/* The wizard marks its current step in its menu: the tree menu lists no steps, so nothing to mark. */
function setmenu(step) {
}

/* Exit button of the wizard pages: 1 would leave at once; 0 lets the wizard warn first (its page
   asks for one more click of Exit). */
function showexitwizardwarning() {
	return 0;
}

/* Enables the form elements named name if they are disabled, and disables them if not. */
function changestate(name) {
	var els = document.getElementsByName(name);
	for (var i = 0; i < els.length; i++) {
		els[i].disabled = !els[i].disabled;
	}
}

/* Required-field marks of the time page: starshow by the date and time typed in, starhidden by the
   NTP server; show true marks the first, false the second. */
function showhidestart(show) {
	var marks = document.getElementsByName("starshow");
	for (var i = 0; i < marks.length; i++) {
		marks[i].style.display = show ? "" : "none";
	}
	marks = document.getElementsByName("starhidden");
	for (var i = 0; i < marks.length; i++) {
		marks[i].style.display = show ? "none" : "";
	}
}

/* Called by the pages with their table width in percent: resizePage (layout) reads it back. */
function autoResize(width, treeWidth) {
	OriginalWidth = width + "%";
}

/* Keyboard shortcut of a page's button: shortcut("Ctrl+Alt+1", f) calls f on that key combination. */
function shortcut(keys, callback) {
	var parts = keys.toLowerCase().split("+");
	var key = parts[parts.length - 1];
	document.addEventListener("keydown", function (e) {
		var pressed = (e.key || "").toLowerCase();
		var code = (e.code || "").toLowerCase();
		if (e.ctrlKey == (parts.indexOf("ctrl") >= 0) && e.altKey == (parts.indexOf("alt") >= 0)
				&& e.shiftKey == (parts.indexOf("shift") >= 0)
				&& (pressed == key || code == key || code == "digit" + key)) {
			e.preventDefault();
			callback();
		}
	});
}

/* The tree menu beside the page: shown or hidden by the layout's arrow. */
var d = {
	width: "160px",
	getTreeWidth: function () {
		return this.width;
	},
	divOnClick: function () {
		this.width = this.width == "0px" ? "160px" : "0px";
		var menus = document.getElementsByClassName("dtree");
		for (var i = 0; i < menus.length; i++) {
			menus[i].style.display = this.width == "0px" ? "none" : "";
		}
	}
};
