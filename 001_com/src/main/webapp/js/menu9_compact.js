/* Drop-down menu: the tree menu serves as the menu, so the drop-down menu is not built. */
var PosStrt = false;
var MacExp4 = false;
var MacExp5 = false;
var Trigger = window;

function Go() {
}

function TreeMenuShortcut() {
}
