package app.menu

import serverresponse.ServerResponse

/** Ответ от сервера с основным меню. */
class MainMenuResponse : ServerResponse<MainMenuBody>()
