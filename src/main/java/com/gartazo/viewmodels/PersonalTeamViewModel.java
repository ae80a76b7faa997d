/*
 * Keeps the personal team repository alongside a team name that stays empty until a screen sets
 * it.
 */
package com.gartazo.viewmodels;

import androidx.lifecycle.ViewModel;

import repository.PersonalTeamRepository;

public class PersonalTeamViewModel extends ViewModel {
    public final PersonalTeamRepository session;
    public String teamName = "";

    public PersonalTeamViewModel(final PersonalTeamRepository sessionRepository) {
        session = sessionRepository;
    }
}
