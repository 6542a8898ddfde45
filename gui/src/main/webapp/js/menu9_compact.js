/* Drop-down menu: the tree menu serves as the menu, so the drop-down menu is not built. */
var PosStrt = false;
var MacExp4 = false;
var MacExp5 = false;
var Trigger = window;

/* Builds the drop-down menu on load: it has no entries, so only its empty container MbC_ID, which
   the layout shows or hides as the tree menu closes or opens (showDropdownMenu). */
function Go() {
	if (document.getElementById("MbC_ID") == null) {
		var menu = document.createElement("div");
		menu.id = "MbC_ID";
		menu.style.visibility = "hidden";
		document.body.appendChild(menu);
	}
}

function TreeMenuShortcut() {
}
