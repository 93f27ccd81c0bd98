// Opens and closes the spoiler blocks of a Shikimori review; links go to the app through the WebView's own handling.
document.addEventListener('click', function (event) {
  var node = event.target;
  while (node && node !== document.body) {
    if (node.classList && (node.classList.contains('b-spoiler') || node.classList.contains('b-spoiler_block'))) {
      node.classList.toggle('opened');
      return;
    }
    node = node.parentNode;
  }
});
