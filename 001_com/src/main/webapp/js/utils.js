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
